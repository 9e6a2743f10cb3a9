/*
 * Subclasses Fresco's PipelineDraweeControllerFactory without changing any of its behavior.
 */
package com.tormeren.gameshell.activity

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory

class ImageLoader : PipelineDraweeControllerFactory()
