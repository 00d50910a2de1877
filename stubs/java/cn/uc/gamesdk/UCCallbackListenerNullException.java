/* Stand-in for the channel's game SDK (sign-in and billing service): thrown when a call gets no listener. */
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {

	public UCCallbackListenerNullException(String message) {
		super(message);
	}
}
