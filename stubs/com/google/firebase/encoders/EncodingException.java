// Stand-in for Firebase's EncodingException: a value could not be encoded.
package com.google.firebase.encoders;

import java.io.IOException;

public class EncodingException extends IOException {
    public EncodingException(String message) {
        super(message);
    }
}
