package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Answer of a successful login: the MQTT client id and the topic the shop's notices arrive on.
 */
@ApiModel(description = "")
public class ClientIdDTO implements Serializable {
  
  /**
   * Filled by Gson. The text answer of loginPOST has to be parsed into this class first.
   */
  @SerializedName("clientId")
  private String clientId = null;
  
  @SerializedName("topic")
  private String topic = null;

  
  @ApiModelProperty(value = "")
  public String getClientId() {
    return clientId;
  }
  
  @ApiModelProperty(value = "")
  public String getTopic() {
    return topic;
  }
}
