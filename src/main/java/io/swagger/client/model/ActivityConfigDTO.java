/*
 * Answer part with two text fields that Gson fills by reflection; it has only getters, and a field
 * whose JSON key is absent keeps its null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The shop's package: its name and suggested price.
 */
@ApiModel(description = "")
public class ActivityConfigDTO implements Serializable {
  
  /**
   * The key is given explicitly, so renaming the Java field leaves the JSON unchanged.
   */
  @SerializedName("activityDesc")
  private String activityDesc = null;
  
  @SerializedName("activityName")
  private String activityName = null;

  
  @ApiModelProperty(value = "")
  public String getActivityDesc() {
    return activityDesc;
  }
  
  @ApiModelProperty(value = "")
  public String getActivityName() {
    return activityName;
  }
}
