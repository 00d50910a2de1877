/* Stand-in for the channel's game SDK (sign-in and billing service): the orientation of the SDK's UI. */
package cn.uc.gamesdk;

public enum UCOrientation {
	LANDSCAPE
}
