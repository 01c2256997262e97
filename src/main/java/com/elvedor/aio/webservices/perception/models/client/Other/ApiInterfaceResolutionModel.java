package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * One interface resolution a device offers. Nothing reads its fields, so none are mapped.
 */
public class ApiInterfaceResolutionModel extends JsonArgs {
}
