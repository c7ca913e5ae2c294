package ads.tasks;

/** Stand-in for a Google Mobile Ads internal: the arguments of an injected script; there are none here. */
public class ScriptArgs {
    public Object getArgs() {
        return "";
    }
}
