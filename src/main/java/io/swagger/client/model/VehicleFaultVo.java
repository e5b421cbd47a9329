/*
 * Describes one fault entry as a bean whose five fields Gson reads and writes under the JSON keys
 * given in @SerializedName, and VehicleFaultHistoryDTO carries a list of these. The getters and
 * setters only store and return values, and toString renders the fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class VehicleFaultVo implements Serializable {
  
  @SerializedName("code")
  private String code = null;
  /**
   * Start and end times are Long and default to null; the code checks no ordering between them, so
   * a missing end or an end before the start is kept exactly as received.
   */
  @SerializedName("faultEndTime")
  private Long faultEndTime = null;
  @SerializedName("faultStartTime")
  private Long faultStartTime = null;
  @SerializedName("groupBy")
  private String groupBy = null;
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
   * Get groupBy
   * @return groupBy
  **/
  @ApiModelProperty(value = "")
  public String getGroupBy() {
    return groupBy;
  }

  public void setGroupBy(String groupBy) {
    this.groupBy = groupBy;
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
    // Output is a multi-line block ending in a newline, so it nests line by line when a containing
    // list is printed.
    StringBuilder sb = new StringBuilder();
    sb.append("class VehicleFaultVo {\n");
    
    sb.append("  code: ").append(code).append("\n");
    sb.append("  faultEndTime: ").append(faultEndTime).append("\n");
    sb.append("  faultStartTime: ").append(faultStartTime).append("\n");
    sb.append("  groupBy: ").append(groupBy).append("\n");
    sb.append("  vehicleGuid: ").append(vehicleGuid).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
