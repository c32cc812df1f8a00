// Stand-in for Google's User Messaging Platform (UMP consent): the parameters of a consent info update.
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentRequestParameters() {
    }
}
