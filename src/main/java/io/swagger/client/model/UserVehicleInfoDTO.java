/*
 * Carries four strings, lastName, mobilePhoneNo, plateNumber and vehicleGuid, as a Gson-mapped
 * bean whose fields start null and are filled from the matching JSON keys. Its keys match
 * UserVehicleVo, so the same JSON can populate either class. Still, the two are separate types,
 * and one can't be assigned to the other.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class UserVehicleInfoDTO implements Serializable {
  
  /**
   * No field is validated or trimmed; whatever string arrives is kept, and a missing key leaves
   * null.
   */
  @SerializedName("lastName")
  private String lastName = null;
  @SerializedName("mobilePhoneNo")
  private String mobilePhoneNo = null;
  @SerializedName("plateNumber")
  private String plateNumber = null;
  @SerializedName("vehicleGuid")
  private String vehicleGuid = null;
 /**
   * Get lastName
   * @return lastName
  **/
  @ApiModelProperty(value = "")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

 /**
   * Get mobilePhoneNo
   * @return mobilePhoneNo
  **/
  @ApiModelProperty(value = "")
  public String getMobilePhoneNo() {
    return mobilePhoneNo;
  }

  public void setMobilePhoneNo(String mobilePhoneNo) {
    this.mobilePhoneNo = mobilePhoneNo;
  }

 /**
   * Get plateNumber
   * @return plateNumber
  **/
  @ApiModelProperty(value = "")
  public String getPlateNumber() {
    return plateNumber;
  }

  public void setPlateNumber(String plateNumber) {
    this.plateNumber = plateNumber;
  }

 /**
   * Get vehicleGuid
   * @return vehicleGuid
  **/
  @ApiModelProperty(value = "")
  public String getVehicleGuid() {
    return vehicleGuid;
  }

  public void setVehicleGuid(String vehicleGuid) {
    this.vehicleGuid = vehicleGuid;
  }


  /**
   * Prints all four fields, one per line under a class header, with the phone number in full and
   * null shown as null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserVehicleInfoDTO {\n");
    
    sb.append("  lastName: ").append(lastName).append("\n");
    sb.append("  mobilePhoneNo: ").append(mobilePhoneNo).append("\n");
    sb.append("  plateNumber: ").append(plateNumber).append("\n");
    sb.append("  vehicleGuid: ").append(vehicleGuid).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
