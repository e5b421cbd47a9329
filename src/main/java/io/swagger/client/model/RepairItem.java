/*
 * Holds one repair entry (fault code, name, description and two Long ids) that Gson maps to and
 * from JSON by the annotation keys, with plain accessors and a toString dump. It is the element
 * type of OrdersVO's repairItemList.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * RepairItem
 */
@ApiModel(description = "")

public class RepairItem implements Serializable {
  /**
   * faultCode is a free String; nothing here, or in OrdersVO, checks it against that order's
   * faultCodeList.
   */
  @SerializedName("faultCode")
  private String faultCode = null;

  @SerializedName("repairDesc")
  private String repairDesc = null;

  @SerializedName("repairName")
  private String repairName = null;

  @SerializedName("uid")
  private Long uid = null;

  @SerializedName("vehicleModelUid")
  private Long vehicleModelUid = null;

  
  @ApiModelProperty(value = "")
  public String getFaultCode() {
    return faultCode;
  }
  public void setFaultCode(String faultCode) {
    this.faultCode = faultCode;
  }

  
  @ApiModelProperty(value = "")
  public String getRepairDesc() {
    return repairDesc;
  }
  public void setRepairDesc(String repairDesc) {
    this.repairDesc = repairDesc;
  }

  
  @ApiModelProperty(value = "")
  public String getRepairName() {
    return repairName;
  }
  public void setRepairName(String repairName) {
    this.repairName = repairName;
  }

  
  @ApiModelProperty(value = "")
  public Long getUid() {
    return uid;
  }
  public void setUid(Long uid) {
    this.uid = uid;
  }

  
  @ApiModelProperty(value = "")
  public Long getVehicleModelUid() {
    return vehicleModelUid;
  }
  public void setVehicleModelUid(Long vehicleModelUid) {
    this.vehicleModelUid = vehicleModelUid;
  }


  /**
   * Produces the same layout as OrdersVO.toString: a header, then five "  name: value" lines in
   * declaration order, with null printed as "null".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RepairItem {\n");
    
    sb.append("  faultCode: ").append(faultCode).append("\n");
    sb.append("  repairDesc: ").append(repairDesc).append("\n");
    sb.append("  repairName: ").append(repairName).append("\n");
    sb.append("  uid: ").append(uid).append("\n");
    sb.append("  vehicleModelUid: ").append(vehicleModelUid).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
