/*
 * Gson-bound pair of a service's display name and its uid, each read from the JSON key in its
 * SerializedName annotation, with either getter returning null when that key was absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * OtherService
 */
@ApiModel(description = "")
public class OtherService implements Serializable {
  
  @SerializedName("serviceName")
  private String serviceName = null;
  
  @SerializedName("uid")
  private Long uid = null;

  
  @ApiModelProperty(value = "")
  public String getServiceName() {
    return serviceName;
  }
  
  @ApiModelProperty(value = "")
  public Long getUid() {
    return uid;
  }
}
