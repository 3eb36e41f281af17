package torveNia;

/*
 * The second engine that init may pick; it uploads as EventUploader does.
 */
class AlternateEventUploader extends EventUploader {
}
