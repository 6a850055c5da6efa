package config

/**
 * The default avatars of registration (UserRegisterVM): placeholderName for a woman, placeholderSecret for a man,
 * used while the server's random avatars are unknown or an upload is refused. Their values are not in the tree;
 * none is made up, so both are empty and the page then waits for the server's avatars.
 */
object PlaceholderValues {
    const val placeholderName = ""
    const val placeholderSecret = ""
}
