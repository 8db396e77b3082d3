package app.datetime;

/**
 * Holds two channel pairs. Each public flow is the same object as its private channel, seen
 * through a narrower type.
 */
public final class ErrorChannels {
    
   private final ru.b0_2 exceptionFlow;
   
   private final ru.w_2 exceptionChannel;
   
   private final ru.b0_2 messageFlow;
   
   private final ru.w_2 messageChannel;
   
   // Returns the suspension marker while the emit is suspended, otherwise Unit.
   public final Object emitException(Exception exception, lr.d_2 continuation) {
      Object emitException = this.exceptionChannel.emit(exception, continuation);
      return emitException == mr.b_2.c()
              ? emitException
              : hr.w_2.a;
   }

   /**
    * Same contract as emitException: the suspension marker is passed through, and anything else
    * becomes hr.w_2.a.
    */
   public final Object emitMessage(String message, lr.d_2 continuation) {
      Object emitMessage = this.messageChannel.emit(message, continuation);
      return emitMessage == mr.b_2.c()
              ? emitMessage
              : hr.w_2.a;
   }
   

   public final ru.b0_2 getExceptionFlow() {
      return this.exceptionFlow;
   }

   public final ru.b0_2 getMessageFlow() {
      return this.messageFlow;
   }

   public ErrorChannels() {
      // Built with identical arguments. messageChannel and messageFlow share the first result; the
      // exception pair shares the second.
      ru.w_2 channel = ru.d0_2.b(0, 0, null, 7, null);
      this.messageChannel = channel;
      this.messageFlow = channel;
      channel = ru.d0_2.b(0, 0, null, 7, null);
      this.exceptionChannel = channel;
      this.exceptionFlow = channel;
   }
}
