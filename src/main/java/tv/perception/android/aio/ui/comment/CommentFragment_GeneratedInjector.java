package tv.perception.android.aio.ui.comment;

/**
 * Entry point through which CommentFragment receives its injected fields.
 */
public interface CommentFragment_GeneratedInjector {
  void injectCommentFragment(CommentFragment fragment);
}
