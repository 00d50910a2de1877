/* Stand-in for the channel's game SDK (sign-in and billing service): the style of the login UI. */
package cn.uc.gamesdk;

public enum UCLoginFaceType {
	USE_WIDGET
}
