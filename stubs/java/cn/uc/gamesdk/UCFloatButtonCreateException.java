/* Stand-in for the channel's game SDK (sign-in and billing service): thrown when the float button can't be made. */
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception {

	public UCFloatButtonCreateException(String message) {
		super(message);
	}
}
