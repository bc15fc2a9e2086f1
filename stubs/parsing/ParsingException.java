// Adapter: hands on to com.google.android.exoplayer2.ParserException.
package parsing;

public class ParsingException extends com.google.android.exoplayer2.ParserException {
    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
