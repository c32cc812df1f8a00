/*
 * Turns a chat completion request into a Kotlin Flow. Each entry point wraps the request in a
 * coroutine object, passing null as its second argument, and hands that object to e1_2.this__3,
 * which returns the Flow. The typed chunk accessor adds no request logic of its own: it reuses
 * requestChat and only casts the result.
 */
package app.chat3;

import app.shim.StringDecoder;
import app.util.lazy.AnimationSource;
import app.util.lazy.LazyFactory;
import app.billing.ValueSupplier;
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.e1_2;

public abstract class ChatCompletionFlows {

  static {
      // Runs once, when the class is first loaded and before any of its methods run.
      StringDecoder.configure(
        new byte[]{},
        new byte[]{}
    );


      StringDecoder.configure(
        new byte[]{},
        new byte[]{}
    );

  }

  public static final AnimationSource REQUEST_CODEC =
      LazyFactory.create(new ValueSupplier(16));

  public static final Flow streamChat(ChatCompletionRequest streamChatCompletionRequest) {
    return e1_2.this__3(
        new ChatRequestCoroutine(streamChatCompletionRequest, null));
  }

  public static final Flow requestChat(ChatCompletionRequest chatCompletionRequest) {
    return e1_2.this__3(
        new ChatRequestSender(chatCompletionRequest, null));
  }

  /** The streamed chat reply: the chunks that the server sends for the request, as they come. */
  @SuppressWarnings("unchecked")
  public static final Flow<com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionChunk> fetchStreamChatResponse(
      ChatCompletionRequest request) {
    // The cast is unchecked, so a wrong element type shows up only when a collector reads an
    // element.
    return (Flow<com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionChunk>) requestChat(request);
  }
}
