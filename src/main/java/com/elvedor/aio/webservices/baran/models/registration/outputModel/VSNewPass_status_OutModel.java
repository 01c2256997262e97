package com.elvedor.aio.webservices.baran.models.registration.outputModel;

import com.google.a.a.c_2;

/**
 * Status reply holding only a code and a message, both kept as strings.
 */
public class VSNewPass_status_OutModel {
    @c_2(a = "code")
    public String code;
    @c_2(a = "message")
    public String message;
}
