/*
 * Checked exception for station server failures, built from a message, a cause, or both.
 */
package unnamed;

public class ServerException extends Exception
{
  public ServerException(String message)
  {
    super(message);
  }

  public ServerException(String message, Throwable cause) {
    super(message, cause);
  }

  public ServerException(Throwable cause) {
    super(cause);
  }
}
