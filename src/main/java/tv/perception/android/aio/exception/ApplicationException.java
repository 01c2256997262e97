package tv.perception.android.aio.exception;

/**
 * Thrown by the validators with a message already localized by ExceptionMessageFactory; the
 * screens show getMessage() to the user.
 */
public class ApplicationException extends Exception
  {
    /**
     * The kinds of invalid input ExceptionMessageFactory has a message for.
     */
    public enum Type
      {
        EmptyField,
        EmptyPassword,
        InputPhoneNumber,
        InvalidPassword,
        InvalidPhoneNumber,
        InvalidVerifyCode,
        IsNotLogin,
        PasswordNotMatch
      }

    public ApplicationException(String message)
      {
        super(message);
      }
  }
