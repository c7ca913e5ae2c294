/*
 * ResultFuture type that completes with a decoded response string.
 */
package app.ads;

import app.core.ResultFuture;

public final class ResponseCallback extends ResultFuture {

}
