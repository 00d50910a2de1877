/* Stand-in for the channel's game SDK (sign-in and billing service): the game's ids given to initSDK. */
package cn.uc.gamesdk.info;

public class GameParamInfo {

	private int gameId;
	private int cpId;
	private int serverId;
	private FeatureSwitch featureSwitch;

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setCpId(int cpId) {
		this.cpId = cpId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setFeatureSwitch(FeatureSwitch featureSwitch) {
		this.featureSwitch = featureSwitch;
	}

	@Override
	public String toString() {
		return "gameId=" + gameId + " cpId=" + cpId + " serverId=" + serverId + " featureSwitch=" + featureSwitch;
	}
}
