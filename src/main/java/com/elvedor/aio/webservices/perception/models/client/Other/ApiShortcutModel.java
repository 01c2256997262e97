package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * One shortcut entry of the platform information. Nothing reads its fields, so none are mapped.
 */
public class ApiShortcutModel extends JsonArgs {
}
