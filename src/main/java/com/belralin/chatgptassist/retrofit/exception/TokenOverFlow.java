/*
 * Checked exception that carries a message; after passing it to Exception, the constructor fails a
 * precondition check on null.
 */
package com.belralin.chatgptassist.retrofit.exception;

import app.shim.StringDecoder;

import checks.Preconditions;

public final class TokenOverFlow extends Exception {
    public TokenOverFlow(String message) {
        super(message);
        Preconditions.checkNotNull(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
