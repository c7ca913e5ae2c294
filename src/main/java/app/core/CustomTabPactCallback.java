/*
 * Receives the outcome of an asynchronous query-info generation and forwards it over the
 * responder's channel as JSON tagged with the session id. On success, the generated query string
 * is sent as a signal response. On failure, the error text is logged and sent as an error
 * response. If building either JSON response fails, the exception is logged and nothing is posted.
 */
package app.core;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import org.json.JSONException;

public final class CustomTabPactCallback extends QueryInfoGenerationCallback {
    public final PactResponder responder;
    public final String sessionId;

    public CustomTabPactCallback(PactResponder responder, String sessionId) {
        super();
        this.sessionId = sessionId;
        this.responder = responder;
    }

    @Override
    public final void onFailure(String error) {
        logging.ClientLog.warn("Failed to generate query info for Custom Tab error: " + error);
        try {
            this.responder.channel.post(this.responder.buildErrorResponse(this.sessionId, error).toString(), null);
        } catch (JSONException e) {
            logging.ClientLog.error("Error creating PACT Error Response JSON: ", e);
        }
    }

    @Override
    public final void onSuccess(QueryInfo result) {
        // The query string returned here is the signal payload of the response.
        String signal = result.getQuery();
        try {
            this.responder.channel.post(this.responder.buildSignalResponse(this.sessionId, signal).toString(), null);
        } catch (JSONException e) {
            logging.ClientLog.error("Error creating PACT Signal Response JSON: ", e);
        }
    }
}
