/*
 * Holds a host, an effective port and the full URL string taken from a builder, with equality,
 * hashing and toString all based on that string alone. A builder port of -1 becomes 80 for http or
 * 443 for https; any other scheme keeps -1. hexValue separately turns one hexadecimal digit
 * character into its value, or -1.
 */
package app.url;

import androidx.appcompat.widget.continue__2;

// 定义一个名为ParsedUrl的类
public final class ParsedUrl {
    // 定义一个final类型的String变量host
    public final String host;
    // 定义一个final类型的int变量port
    public final int port;
    // 定义一个final类型的String变量url
    public final String url;

    // 定义一个构造函数，接收一个continue__2类型的参数
    public ParsedUrl(continue__2 builder) {
        // 调用super()方法
        super();
        // 获取builder中的scheme
        String scheme = (String) builder.try__3;
        // 获取builder中的host
        this.host = (String) builder.case__2;
        // 获取builder中的port
        int port = builder.new__3;
        // 如果port为-1，则根据scheme判断port是80还是443
        if (port == -1) {
            // When the port is -1 the scheme must be non-null, or equals throws; the comparison is
            // case-sensitive, so "HTTP" keeps -1.
            if (scheme.equals("http")) {
                // For example, http with port -1 becomes port 80.
                port = 80;
            } else {
                // -1 is kept for any scheme that is neither http nor https.
                port = -1;
                if (scheme.equals("https")) {
                    // https with port -1 becomes 443.
                    port = 443;
                }
            }
        }
        // 将port赋值给this.port
        this.port = port;
        // 将builder的字符串形式赋值给this.url
        this.url = builder.toString();
    }

    // 定义一个静态方法hexValue()，接收一个char类型的参数
    public static int hexValue(char c) {
        // 如果c在0-9之间，则返回c-48
        if (c >= '0' && c <= '9') {
            // For example, '7' gives 7.
            return c - '0';
        }
        // 如果c在a-f之间，则返回c-'a'+10
        if (c >= 'a' && c <= 'f') {
            // For example, 'c' gives 12.
            return (c - 'a') + 10;
        }
        // 如果c在A-F之间，则返回c-'A'+10
        if (c >= 'A' && c <= 'F') {
            // Upper case gives the same value, so 'C' also gives 12, while 'g' falls through to
            // -1.
            return (c - 'A') + 10;
        }
        // 否则返回-1
        return -1;
    }

    // 定义一个equals()方法，接收一个Object类型的参数
    public final boolean equals(Object other) {
        // 如果other是ParsedUrl类型，则判断other中的url是否和this中的url相等
        return (other instanceof ParsedUrl) && ((ParsedUrl) other).url.equals(this.url);
    }

    // 定义一个hashCode()方法
    public final int hashCode() {
        // 返回this中的url的hashCode
        return this.url.hashCode();
    }

    // 定义一个toString()方法
    public final String toString() {
        // 返回this中的url
        return this.url;
    }
}
