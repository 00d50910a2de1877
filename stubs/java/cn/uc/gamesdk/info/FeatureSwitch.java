/* Stand-in for the channel's game SDK (sign-in and billing service): two of the SDK's feature switches. */
package cn.uc.gamesdk.info;

public class FeatureSwitch {

	private final boolean first;
	private final boolean second;

	public FeatureSwitch(boolean first, boolean second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public String toString() {
		return first + "," + second;
	}
}
