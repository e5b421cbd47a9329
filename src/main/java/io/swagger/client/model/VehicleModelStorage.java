package io.swagger.client.model;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * VehicleModelStorage
 */
@ApiModel(description = "")
public class VehicleModelStorage implements Serializable {

}
