/*
 * Maps each ApplicationException type to a user-facing string, reading localized text from the app
 * resources through the given Context. Eight types have their own string resource, and any other
 * type gets a fixed English fallback.
 */
package tv.perception.android.aio.exception;

import android.content.Context;

import tv.perception.android.aio.R;

/**
 * A factory class providing string messages for each type of ApplicationException.
 */
public class ExceptionMessageFactory 
  {
    /**
     * type must be non-null, because switching on a null enum throws NullPointerException. Some
     * cases read the string through getResources() and others through context.getString, and both
     * resolve the same resource.
     */
    public static String getMessage(Context context, ApplicationException.Type type) 
      {
        String msg;
        switch (type)
          {
            case EmptyField:
              {
                msg = context.getResources().getString(R.string.invalid_input);
                break;
              }
            case InvalidPhoneNumber:
              {
                msg = context.getResources().getString(R.string.invalid_phone_number);
                break;
              }
            case InputPhoneNumber:
              {
                msg = context.getResources().getString(R.string.input_phone_number);
                break;
              }
            case InvalidVerifyCode:
              {
                msg = context.getResources().getString(R.string.invalid_verify_code);
                break;
              }
            case InvalidPassword:
              {
                msg = context.getResources().getString(R.string.invalid_password);
                break;
              }
            case PasswordNotMatch:
              {
                msg = context.getResources().getString(R.string.passwords_not_match);
                break;
              }
            case IsNotLogin:
              {
                msg = context.getString(R.string.please_login);
                break;
              }
            case EmptyPassword:
              {
                msg = context.getString(R.string.empty_password);
                break;
              }
            // The fallback is not localized and does not use the context, so a type without its
            // own case shows this English text.
            default:
              msg = "There was an application error";
          }
        return msg;
      }
  }
