package app.core;

public final class FallbackView extends MessageBuilder implements MessageBuilderMarker {
   // Not meant to be used; always throws.
   public FallbackView() {
      super(null);
      throw null;
   }

   /**
    * Usable constructor; the token only selects this overload and is otherwise unused.
    */
   public FallbackView(support.BuilderToken token) {
      super(FallbackMessage.defaultInstance());
   }
}
