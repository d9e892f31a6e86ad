/*
 * Checked exception carrying a user-facing posting message; id 3 gives the photo-upload text, and
 * every other id gives the account-switch text.
 */
package unnamed;

public class PostException
    extends Exception
{
    public PostException(byte id)
    {
        super(id == 3
            ? "Couldn't upload that photo."
            : "You switched accounts before this message went out. It was not sent.");
    }
    
    public PostException(String message){
        super(message);
    }
    
    public PostException(){}

    /**
     * Only the message is passed to Exception; the code argument is not stored.
     */
    public PostException(String message, int code){
        super(message);
    }
}
