package app.datetime;

/**
 * Holds two channel pairs. Each public flow is the same object as its private channel, seen
 * through a narrower type.
 */
public final class ErrorChannels {
    
   private final kotlinx.coroutines.flow.SharedFlow exceptionFlow;
   
   private final kotlinx.coroutines.flow.MutableSharedFlow exceptionChannel;
   
   private final kotlinx.coroutines.flow.SharedFlow messageFlow;
   
   private final kotlinx.coroutines.flow.MutableSharedFlow messageChannel;
   
   // Returns the suspension marker while the emit is suspended, otherwise Unit.
   public final Object emitException(Exception exception, kotlin.coroutines.Continuation continuation) {
      Object emitException = this.exceptionChannel.emit(exception, continuation);
      return emitException == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
              ? emitException
              : kotlin.Unit.INSTANCE;
   }

   /**
    * Same contract as emitException: the suspension marker is passed through, and anything else
    * becomes kotlin.Unit.INSTANCE.
    */
   public final Object emitMessage(String message, kotlin.coroutines.Continuation continuation) {
      Object emitMessage = this.messageChannel.emit(message, continuation);
      return emitMessage == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
              ? emitMessage
              : kotlin.Unit.INSTANCE;
   }
   

   public final kotlinx.coroutines.flow.SharedFlow getExceptionFlow() {
      return this.exceptionFlow;
   }

   public final kotlinx.coroutines.flow.SharedFlow getMessageFlow() {
      return this.messageFlow;
   }

   /** The messages, under the name the nutrition standard's screen collects them by. */
   @SuppressWarnings("unchecked")
   public final kotlinx.coroutines.flow.SharedFlow<String> errorMessageFlow() {
      return (kotlinx.coroutines.flow.SharedFlow<String>) this.messageFlow;
   }

   /** The message flow under the name the service description movie reads. */
   public final kotlinx.coroutines.flow.SharedFlow<String> getErrorMessage() {
      return errorMessageFlow();
   }

   public ErrorChannels() {
      // Built with identical arguments. messageChannel and messageFlow share the first result; the
      // exception pair shares the second.
      kotlinx.coroutines.flow.MutableSharedFlow channel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.messageChannel = channel;
      this.messageFlow = channel;
      channel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.exceptionChannel = channel;
      this.exceptionFlow = channel;
   }
}
