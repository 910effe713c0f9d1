package images

import app.image.ImageModelMapper

/** This picture string (web address, uri or file path) as the model the image loader takes. */
fun String.toImageModel(): Any = ImageModelMapper.toModel(this)
