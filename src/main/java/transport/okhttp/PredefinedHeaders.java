/*
 * Builds shared header entries once, at class load: the scheme and method pseudo-headers keyed by
 * Header2's name constants, the gRPC content type, and te: trailers.
 */
package transport.okhttp;

import app.core.Metadata;

import okio.ByteString;

public abstract class PredefinedHeaders {
    public static final http2.Header2 CONTENT_TYPE_GRPC;
    public static final http2.Header2 METHOD_GET;
    public static final http2.Header2 METHOD_POST;
    public static final http2.Header2 SCHEME_HTTP;
    public static final http2.Header2 SCHEME_HTTPS;
    public static final http2.Header2 TE_TRAILERS;


    static {
        ByteString byteString = http2.Header2.TARGET_SCHEME;
        // In these calls the value comes first and the ByteString name second, the reverse of the
        // string pairs below.
        SCHEME_HTTPS = new http2.Header2("https", byteString);
        SCHEME_HTTP = new http2.Header2("http", byteString);
        ByteString byteString2 = http2.Header2.TARGET_METHOD;
        METHOD_POST = new http2.Header2("POST", byteString2);
        METHOD_GET = new http2.Header2("GET", byteString2);
        // The name is taken from Metadata.CONTENT_TYPE_KEY so it matches that key exactly.
        CONTENT_TYPE_GRPC = new http2.Header2(Metadata.CONTENT_TYPE_KEY.name, "application/grpc");
        TE_TRAILERS = new http2.Header2("te", "trailers");
    }
}
