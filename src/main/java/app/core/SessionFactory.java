/*
 * Abstract factory that builds sessions from a context and parameters and exposes its settings and
 * store.
 */
package app.core;

public abstract class SessionFactory {
   public abstract SessionHandle createSession(SessionContext context, SessionParams params);

   public abstract SessionSettings getSettings();

   public abstract SessionStore getStore();
}
