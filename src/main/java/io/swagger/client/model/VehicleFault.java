/*
 * Records one fault entry as a Gson-mapped bean: a code, start and end times, a uid and the
 * vehicleGuid it belongs to. Gson fills each field from the JSON key in its @SerializedName.
 * Fields start null, and nothing checks how they relate, for example that faultEndTime follows
 * faultStartTime.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class VehicleFault implements Serializable {
  
  /**
   * code is kept as the JSON gives it; nothing here looks it up or checks it against a known set.
   */
  @SerializedName("code")
  private String code = null;
  /**
   * Times are Long values taken straight from the JSON, with no unit or epoch fixed by this class;
   * an absent end time stays null rather than reading as 0.
   */
  @SerializedName("faultEndTime")
  private Long faultEndTime = null;
  @SerializedName("faultStartTime")
  private Long faultStartTime = null;
  /**
   * uid is a boxed Long, so an absent key leaves null and unboxing it throws NullPointerException.
   */
  @SerializedName("uid")
  private Long uid = null;
  @SerializedName("vehicleGuid")
  private String vehicleGuid = null;
 /**
   * Get code
   * @return code
  **/
  @ApiModelProperty(value = "")
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

 /**
   * Get faultEndTime
   * @return faultEndTime
  **/
  @ApiModelProperty(value = "")
  public Long getFaultEndTime() {
    return faultEndTime;
  }

  public void setFaultEndTime(Long faultEndTime) {
    this.faultEndTime = faultEndTime;
  }

 /**
   * Get faultStartTime
   * @return faultStartTime
  **/
  @ApiModelProperty(value = "")
  public Long getFaultStartTime() {
    return faultStartTime;
  }

  public void setFaultStartTime(Long faultStartTime) {
    this.faultStartTime = faultStartTime;
  }

 /**
   * Get uid
   * @return uid
  **/
  @ApiModelProperty(value = "")
  public Long getUid() {
    return uid;
  }

  public void setUid(Long uid) {
    this.uid = uid;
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


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VehicleFault {\n");
    
    // Times print as raw numbers, not as formatted dates.
    sb.append("  code: ").append(code).append("\n");
    sb.append("  faultEndTime: ").append(faultEndTime).append("\n");
    sb.append("  faultStartTime: ").append(faultStartTime).append("\n");
    sb.append("  uid: ").append(uid).append("\n");
    sb.append("  vehicleGuid: ").append(vehicleGuid).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
