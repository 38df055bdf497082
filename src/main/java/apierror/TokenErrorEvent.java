package apierror;

/** EventBus event for a login token the server no longer accepts; MainActivity clears the token. */
public class TokenErrorEvent {
}
