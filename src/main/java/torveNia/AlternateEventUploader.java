package torveNia;

/*
 * The second engine that init may pick; its own code is not in the tree, so it is the same
 * upload engine as landeDor_2.
 */
class AlternateEventUploader extends EventUploader {
}
