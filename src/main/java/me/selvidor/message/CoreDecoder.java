/*
 * Runs a background thread that drains a circular byte cache. receive writes incoming bytes and
 * wakes the thread, which reads a chunk into a reusable buffer and passes it to the subclass's
 * onDecode. It then deletes as many bytes as onDecode reports consumed. When the cache is empty,
 * the last round consumed nothing, or pauseCondition holds, the thread waits on a shared lock
 * until receive or register calls resume. A chunk whose first ten bytes stay unchanged for over
 * seven seconds is discarded whole. Subclasses supply the decoder registry through onRegister,
 * getDecoder and unregisterDecoder.
 */
package me.selvidor.message;

import com.quavavel.utils.Hex;

import java.util.Arrays;

import me.selvidor.log.Logger;
import me.selvidor.message.buffer.ByteCircularBuffer;
import me.selvidor.message.decoder.MessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.message.Message;

/**
 * 核心解析器
 */
public abstract class CoreDecoder implements Decodable {
    protected final Logger logger = Logger.getLogger(CoreDecoder.class.getSimpleName());
    /**
     * 解析线程
     */
    private Thread decodeThread;
    /**
     * 运行状态
     */
    private boolean running = false;
    /**
     * 解析线程暂停状态
     */
    private boolean paused = false;
    /**
     * Set by resume() under the lock and taken by the next pause().
     */
    private boolean resumed = false;

    /**
     * Chunk buffer kept between rounds; decode reallocates it only when buffSize outgrows it, and
     * it never shrinks.
     */
    private byte[] reuseBuff;
    /**
     * 默认缓冲区大小
     */
    private int defaultBuffSize;
    /**
     * 当前缓存大小
     */
    private int buffSize;
    /**
     * 解析线程锁
     */
    private Object lock = new Object();
    /**
     * 记录最大单条消息长度，用于调整缓存
     */
    protected int lastMaxMessageLength = 0;
    /**
     * 数据发送流
     */
    private MessageStream stream = new MessageStream(this);
    /**
     * 数据缓冲区
     */
    protected ByteCircularBuffer cache;
    long previousBytesEqualStartTime = 0; // 缓冲区数据头不变的起始时间
    boolean recordStart = false;//缓冲区数据头不变，是否开始记录
    /**
     * Milliseconds a chunk prefix may stay unchanged before decode drops the whole chunk.
     */
    private final static long BUFFER_DATA_TIMEOUT = 7000;
    /**
     * Prefix of the last chunk whose first ten bytes differed from the one before; decode compares
     * it with each new chunk longer than ten bytes.
     */
    private byte[] previousPrefixBytes = new byte[10];
    private int previousExecuteLen=-1; //上一次解析处理的数据长度，为0时暂停本轮解析


    /**
     * 构造方法
     *
     * @param buffSize 初始缓冲区大小
     */
    public CoreDecoder(int cacheSize, int buffSize) {
        // cacheSize is the circular buffer's capacity; buffSize is both the default and the
        // starting size of each read chunk.
        cache = new ByteCircularBuffer(cacheSize);
        this.defaultBuffSize = buffSize;
        this.buffSize = buffSize;
    }

    public static void setDebug(boolean debugMode) {
        Logger.setDebug(debugMode);
    }

    public CoreDecoder() {
        // Chains to CoreDecoder(int), so the cache gets 128 * 1024 bytes and chunks start at 4096.
        this(4096);
    }

    public CoreDecoder(int buffSize) {
        this(128 * 1024, buffSize);
    }

    /**
     * 数据到达
     *
     * @param data 数据内容
     * @param len  数据长度
     */
    void receive(byte[] data, int len) {
        // The count returned by write is used only in the debug log below.
        int writeLen = cache.write(data, len);
        if (Logger.isDebug()) {
            // The copy exists only so the hex dump shows exactly len bytes.
            byte[] tmp = new byte[len];
            System.arraycopy(data, 0, tmp, 0, len);
            logger.debug(String.format("%s:Read receiver data:%s", this.getClass().getSimpleName(), new String(data, 0, len)));
            logger.debug(String.format("%s:Read receiver data[len:%d] to cache[len:%d]:%s", this.getClass().getSimpleName(), len, writeLen, Hex.toHexString(tmp, true)));
        }
        // The thread is woken only while some decoder is registered; otherwise the bytes wait in
        // the cache until register calls resume.
        if (!pauseCondition()) {
            resume();
        }

    }

    public void stop() {
        // Clearing running ends the loop after the current round, and interrupt breaks a wait
        // inside pause, which catches the exception and returns.
        running = false;
        if (decodeThread != null && decodeThread.isAlive()) {
            decodeThread.interrupt();
        }
    }


    /**
     * 开始运行
     */
    public void start() {
        // Each call creates a new thread. running is set before start so the new thread's loop
        // sees true on its first check.
        decodeThread = new DecodeThread();
        running = true;
        decodeThread.start();
    }

    /**
     * 线程暂停
     */
    public void pause() {
        // Blocks the calling thread, normally the decode thread, in wait() until resume() notifies
        // it or it is interrupted. A resume() since the last pause returns at once instead, so data
        // written while the thread was about to pause is not left in the cache.
        if (paused) return;
        try {
            synchronized (lock) {
                if (resumed) {
                    resumed = false;
                    return;
                }
                // The flag is set inside the lock before waiting, so resume, which takes the same
                // lock, sees it and notifies.
                this.paused = true;
                logger.debug("pause.");
                lock.wait();
                // Clears the flag set by the resume that woke this thread, so the next pause waits
                // again.
                resumed = false;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否暂停的条件
     *
     * @return
     */
    protected abstract boolean pauseCondition();

    /**
     * 线程重启
     */
    public void resume() {
        synchronized (lock) {
            // Set even when nothing is waiting, so a resume that lands just before pause is not
            // lost. notify wakes the single waiting decode thread.
            resumed = true;
            if (paused) {
                this.paused = false;
                logger.debug("resume.");
                lock.notify();
            }
        }
    }

    /**
     * 获取数据发送流
     *
     * @return 数据发送流
     */
    public MessageStream getMessageStream() {
        return stream;
    }

    /**
     * 获取运行状态
     *
     * @return
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * 解析过程
     */
    private void decode() {
        // Grows the chunk size once a subclass records a message at least as long. With buffSize
        // 4096 and lastMaxMessageLength 5000, buffSize becomes 5048, so the next read holds the
        // whole message plus 48 bytes.
        if (this.lastMaxMessageLength >= this.buffSize) {
            this.buffSize = this.lastMaxMessageLength + 48;
        }

        if (reuseBuff == null || reuseBuff.length < buffSize) {
            reuseBuff = new byte[buffSize];
        }

        int len = cache.read(reuseBuff, reuseBuff.length);
        logger.debug("read cache len:" + len);

        // A round decodes only when bytes were read and the previous round consumed some. A
        // previous result of 0 means the cached bytes are incomplete, so the thread pauses until
        // new data or a registration resumes it.
        if (len > 0 && previousExecuteLen != 0) {
            logger.debug("read data str :" + new String( reuseBuff,0,len));
            logger.debug("read data :" + Hex.toHexString(reuseBuff,len, true));
            // The prefix check needs more than ten bytes. An unchanged prefix starts the timer
            // once, and a changed prefix stops it and becomes the new reference.
            if(len>previousPrefixBytes.length){
                byte[] patternBytes=new byte[previousPrefixBytes.length];
                System.arraycopy(reuseBuff,0,patternBytes,0,previousPrefixBytes.length);
                if(Arrays.equals(previousPrefixBytes,patternBytes)){
                    if(!recordStart) {
                        recordStart = true;
                        previousBytesEqualStartTime = System.currentTimeMillis();
                        logger.debug("======================================================================");
                    }
                }else{
                    recordStart=false;
                    previousPrefixBytes=patternBytes;
                    logger.debug("-------------------------------------");
                }
            }

            int executedLen;
            // On failure the whole chunk is deleted so the same bytes do not fail again next
            // round. The exception is then rethrown to DecodeThread, which logs it.
            try {
                executedLen = onDecode(reuseBuff, len);
            } catch (Exception e) {
                logger.error("decode error, delete data len:" + len);
                cache.delete(len);
                throw e;
            }
            // Stores onDecode's own count before any timeout override, so a result of 0 still
            // makes the next round pause.
            previousExecuteLen=executedLen;
            if(executedLen>len){
                System.err.println(String.format("exe:%d,len:%d",executedLen,len));
            }
            // Once the prefix has held for more than 7000 ms, the whole chunk is deleted whatever
            // onDecode consumed. Bytes stuck since t = 0 are dropped on the first round after t =
            // 7000.
            if (recordStart && System.currentTimeMillis() - previousBytesEqualStartTime > BUFFER_DATA_TIMEOUT) {
                logger.error("buffer data timeout, delete data len:" + len);
                executedLen = len;
            }
            cache.delete(executedLen);
        } else {
            // After waking, -1 lets the next round decode regardless of the last round's result.
            pause();
            previousExecuteLen=-1;

        }

    }

    private static int generateNewBuffSize(int msgLen, int oldBuffSize) {
        // Rounds up to the next multiple of oldBuffSize above msgLen: msgLen 5000 with 4096 gives
        // (1 + 1) * 4096 = 8192, and msgLen 4096 also gives 8192.
        int newBuffSize = (msgLen / oldBuffSize + 1) * oldBuffSize;
        return newBuffSize;
    }

    /**
     * 注册消息解析器
     *
     * @param decoders 消息解析器数组
     */
    @Override
    public final void register(MessageDecoder[] decoders) {
        for (MessageDecoder decoder : decoders) {
            register(decoder);
        }
    }

    /**
     * 注册单个消息解析器
     *
     * @param decoder 需要注册的消息解析器
     */
    @Override
    public final void register(MessageDecoder decoder) {
        // onRegister runs first so pauseCondition sees the new decoder when resume wakes the
        // thread.
        onRegister(decoder);
        this.resume();
    }

    /**
     * 注册一个解析器，并设置监听器
     *
     * @param decoder  消息解析器
     * @param listener 消息监听器
     * @param <M>      消息类型
     */
    @Override
    public <M extends MessageResult> void register(MessageDecoder decoder, MessageDecoder.MessageListener<M> listener) {
        register(decoder);
        // The listener goes to whichever decoder the registry holds for this message. With
        // CoreMessageDecoder, which keeps the first decoder for an id, that may be an earlier one.
        getDecoder(decoder.getMessage()).addListener(listener);
    }

    /**
     * 当数据返回时的解析过程
     *
     * @param data
     * @param len
     * @return
     */
    protected abstract int onDecode(byte[] data, int len);

    /**
     * 注册解析器时进行的初始化操作
     *
     * @param decoder
     */
    protected abstract void onRegister(MessageDecoder decoder);


    /**
     * 属于该核心解析器的消息解析器
     */
    @Override
    public abstract void unregisterDecoder(Message message);

    @Override
    public abstract MessageDecoder getDecoder(Message message);


    /**
     * 解析线程
     */
    class DecodeThread extends Thread {
        @Override
        public void run() {

            // running is checked once per round, so after stop the current round finishes first.
            while (running) {
                // pause is called while already holding lock; wait releases the monitor fully, so
                // resume can still acquire it.
                synchronized (lock) {
                    if (pauseCondition()) {
                        logger.debug("Decoder paused, Because not have decoder");

                        pause();
                    }
                }
                try {
                    decode();

                } catch (Exception e) {
                    e.printStackTrace();
                    System.err.println("Message Decoder stopped:" + e.getMessage());
                }

            }

        }


    }
}
