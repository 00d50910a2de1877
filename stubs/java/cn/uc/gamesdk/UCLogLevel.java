/* Stand-in for the channel's game SDK (sign-in and billing service): the SDK's log level. */
package cn.uc.gamesdk;

public enum UCLogLevel {
	DEBUG
}
