// Stand-in for Firebase encoders' object encoder as the app's obfuscated code names it
// (encoders.ObjectEncoder): writes one value's fields into an ObjectEncoderContext.
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object encoderContext) throws IOException;
}
