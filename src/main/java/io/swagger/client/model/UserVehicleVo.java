/*
 * Holds lastName, mobilePhoneNo, plateNumber and vehicleGuid as four String fields of a
 * Gson-mapped bean, each starting null and set from the JSON key in its @SerializedName. Its keys
 * and layout match UserVehicleInfoDTO, but no conversion between the two exists here. A change to
 * one class's keys doesn't carry to the other.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class UserVehicleVo implements Serializable {
  
  /**
   * Setters store whatever string they get, null included, and getters return it unchanged.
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
   * Writes a fixed header and one line per field; null fields show as null, and the phone number
   * appears in full.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserVehicleVo {\n");
    
    sb.append("  lastName: ").append(lastName).append("\n");
    sb.append("  mobilePhoneNo: ").append(mobilePhoneNo).append("\n");
    sb.append("  plateNumber: ").append(plateNumber).append("\n");
    sb.append("  vehicleGuid: ").append(vehicleGuid).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
