package com.elvedor.aio.webservices.baran.models.registration.outputModel;

import com.google.a.a.c_2;

/**
 * Status reply holding code, message and description, each kept as a string.
 */
public class SVCVIVR_status_OutModel {
    @c_2(a = "code")
    public String code;
    @c_2(a = "message")
    public String message;
    @c_2(a = "description")
    public String description;
}
