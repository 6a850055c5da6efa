package fileloader;

/** A hook the loader's configuration may carry (FileLoaderConfig.callback); the loader calls none of it, so it has no members. */
public interface FileLoaderCallback {
}
