/* Stand-in for the channel's game SDK (sign-in and billing service): the listener its calls answer. */
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {

	void callback(int code, T data);
}
