/* Stand-in for the channel's game SDK (sign-in and billing service): a payment handed to pay. */
package cn.uc.gamesdk.info;

public class PaymentInfo {

	private String customInfo;
	private String roleId;
	private String roleName;
	private String grade;
	private float amount;

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	@Override
	public String toString() {
		return "customInfo=" + customInfo + " roleId=" + roleId + " roleName=" + roleName + " grade=" + grade
				+ " amount=" + amount;
	}
}
