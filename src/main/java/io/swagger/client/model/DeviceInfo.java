package io.swagger.client.model;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * DeviceInfo
 */
@ApiModel(description = "")
public class DeviceInfo implements Serializable {

}
