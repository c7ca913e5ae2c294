/*
 * Callback interface that receives one result as an untyped object.
 */
package app.core;

public interface ResultListener {
    void onResult(Object result);
}
