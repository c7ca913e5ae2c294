package app.core;

/** Stand-in for a Google Mobile Ads internal: a message that answers what it is asked for (ProtoMethod). */
public interface ProtoMessageContract {

    Object dispatch(ProtoMethod method, Object argument, Object extra);
}
