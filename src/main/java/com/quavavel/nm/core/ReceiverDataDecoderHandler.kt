/*
 * Gives received bytes one decoding entry point, built as a single lazily created instance. Each
 * chunk passed to write is copied into the streams of three inner handlers, which decode it on
 * their own once started. A decoder lookup goes to exactly one handler, chosen by the type in the
 * message header. The register and unregisterDecoder calls go to all three. start and close only
 * change handlers whose running state needs changing, so repeated calls do nothing extra.
 */
package com.quavavel.nm.core

import decoder.MReceiverMessageDecoderHandler
import me.selvidor.message.BinaryCommandDecoderHandler
import me.selvidor.message.Decodable
import me.selvidor.message.MessageDecoderHandler
import me.selvidor.message.decoder.MessageDecoder
import me.selvidor.message.decoder.MessageResult
import me.selvidor.message.message.Message

class ReceiverDataDecoderHandler private constructor() : Decodable {
    private var running = false
    private val mReceiverMessageDecoderHandler: MReceiverMessageDecoderHandler?
    private val messageDecoderHandler: MessageDecoderHandler?
    private val commandMessageDecoderHandler: BinaryCommandDecoderHandler?

    companion object {
        // Created on first access under a lock, so concurrent first callers all get the same
        // instance and the three inner handlers are built only once.
        val handler: ReceiverDataDecoderHandler by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        {
            ReceiverDataDecoderHandler()
        }
    }

    init {
        mReceiverMessageDecoderHandler = MReceiverMessageDecoderHandler()
        messageDecoderHandler = MessageDecoderHandler()
        commandMessageDecoderHandler = BinaryCommandDecoderHandler(142)
    }

    /**
     * Each inner handler is started only if it reports not running, so a second call to start
     * leaves running handlers untouched.
     */
    fun start() {
        running = true
        if (!mReceiverMessageDecoderHandler!!.isRunning()) {
            mReceiverMessageDecoderHandler.start()
        }
        if (!messageDecoderHandler!!.isRunning()) {
            messageDecoderHandler.start()
        }
        if (!commandMessageDecoderHandler!!.isRunning()) {
            commandMessageDecoderHandler.start()
        }
    }

    /**
     * Each handler is null-checked and stopped only if still running, so calling close before
     * start or twice in a row stops nothing extra.
     */
    fun close() {
        running = false
        if (mReceiverMessageDecoderHandler != null && mReceiverMessageDecoderHandler!!.isRunning()) {
            mReceiverMessageDecoderHandler!!.stop()
        }
        if (messageDecoderHandler != null && messageDecoderHandler!!.isRunning()) {
            messageDecoderHandler!!.stop()

        }
        if (commandMessageDecoderHandler != null && commandMessageDecoderHandler!!.isRunning()) {
            commandMessageDecoderHandler!!.stop()
        }
    }

    /**
     * The same buf and len are written to all three message streams, so each handler sees every
     * received byte.
     */
    fun write(buf: ByteArray, len: Int) {
        mReceiverMessageDecoderHandler!!.getMessageStream().write(buf, len)
        messageDecoderHandler!!.getMessageStream().write(buf, len)
        commandMessageDecoderHandler!!.getMessageStream().write(buf, len)
    }

    /**
     * Unregister a decoder.
     * @param message Message that the decoder decode.
     */
    override fun unregisterDecoder(message: Message?) {
        mReceiverMessageDecoderHandler?.unregisterDecoder(message)
        messageDecoderHandler?.unregisterDecoder(message)
        commandMessageDecoderHandler?.unregisterDecoder(message)
    }

    /**
     * A null message or header gives a null type and so no decoder. Type M goes to the receiver
     * handler, A or B to the general handler and C to the command handler. Any other type returns
     * null.
     */
    override fun getDecoder(message: Message?): MessageDecoder<MessageResult>? {
        val messageType = if (message != null && message!!.header != null) {
            message!!.header.messageType
        } else {
            null
        }
        if (messageType == Message.MessageType.M) {
            return mReceiverMessageDecoderHandler?.getDecoder(message)
        } else if (messageType == Message.MessageType.A
            || messageType == Message.MessageType.B
        ) {
            return messageDecoderHandler?.getDecoder(message)
        } else if (messageType == Message.MessageType.C) {
            return commandMessageDecoderHandler?.getDecoder(message)
        } else {
            return null
        }
    }

    /**
     * Both register overloads pass the decoders to all three handlers rather than choosing one by
     * message type.
     */
    override fun register(messageDecoders: Array<out MessageDecoder<MessageResult>>?) {
        mReceiverMessageDecoderHandler?.register(messageDecoders)
        messageDecoderHandler?.register(messageDecoders)
        commandMessageDecoderHandler?.register(messageDecoders)
    }

    override fun register(decoder: MessageDecoder<*>?) {
        mReceiverMessageDecoderHandler?.register(decoder)
        messageDecoderHandler?.register(decoder)
        commandMessageDecoderHandler?.register(decoder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <M : MessageResult?> register(
        messageDecoder: MessageDecoder<*>,
        messageListener: MessageDecoder.MessageListener<M>
    ) {
        // The decoder is registered with all three handlers first, so getDecoder can find it. The
        // listener is then attached only to the decoder from the handler matching the message
        // type. A decoder of another class for the same message (the M10 forms of ids 14 and 18)
        // takes over the message from the one registered before it.
        getDecoder(messageDecoder.message)?.let { if (it.javaClass != messageDecoder.javaClass) unregisterDecoder(messageDecoder.message) }
        register(messageDecoder)
        getDecoder(messageDecoder.message)?.addListener(messageListener as MessageDecoder.MessageListener<MessageResult>)
    }

    /**
     * Removes the listener only from the decoder that getDecoder picks for message. If none is
     * found, nothing happens.
     */
    fun unregister(
        message: Message?,
        messageListener: MessageDecoder.MessageListener<out MessageResult>?
    ) {
        getDecoder(message)?.removeListener(messageListener)
    }
}
