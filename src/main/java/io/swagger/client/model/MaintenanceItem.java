/*
 * A named item with a uid, read by Gson from JSON; read-only, and each field is null where the
 * answer omits it.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * MaintenanceItem
 */
@ApiModel(description = "")
public class MaintenanceItem implements Serializable {
  
  @SerializedName("itemName")
  private String itemName = null;
  
  /**
   * Boxed Long, so a missing uid is null rather than 0.
   */
  @SerializedName("uid")
  private Long uid = null;

  
  @ApiModelProperty(value = "")
  public String getItemName() {
    return itemName;
  }
  
  @ApiModelProperty(value = "")
  public Long getUid() {
    return uid;
  }
}
