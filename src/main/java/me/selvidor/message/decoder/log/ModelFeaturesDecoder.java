/*
 * Decodes the model features message body into a map of feature id to ModelFeature, then answers
 * whether a given feature is supported and what status it reports. The body is a 4-byte count
 * followed by 4-byte entries of a 2-byte id, a status byte and a reserved byte.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class ModelFeaturesDecoder extends
    BinaryMessageDecoder<ModelFeaturesDecoder.ModelFeatures> {
  @Override public Message getMessage() {
    return SupportedMessages.BINARY.MODELFEATURESB;
  }

  @Override
  protected ModelFeatures onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
    Map<Integer, ModelFeature> features = new HashMap<Integer, ModelFeature>();

    //协议中定义的功能个数
    byte[] bytes4 = new byte[4];
    System.arraycopy(messageBodyData, 0, bytes4, 0, bytes4.length);
    int featureNumber = ByteConverter.bytes2int(bytes4);
    //功能解析
    byte[] bytes2 = new byte[2];
    int i = 4;
    // Entry x starts at 4 + 4 * x; put replaces any earlier entry with the same id, so the last
    // duplicate wins.
    for (int x = 0; x < featureNumber; x++) {
      System.arraycopy(messageBodyData, i, bytes2, 0, bytes2.length);
      i += bytes2.length;
      int feature = ByteConverter.bytes2unsignedShort(bytes2);
      int status = ByteConverter.byte2int(messageBodyData[i++]);
      int reserved = ByteConverter.byte2int(messageBodyData[i++]);

      features.put(feature, new ModelFeature(feature, status, reserved));
    }
    return new ModelFeatures(features);
  }

  public static class ModelFeature {
    private int feature;
    private int status;
    private int reserved;

    public ModelFeature(int feature, int status, int reserved) {
      this.feature = feature;
      this.status = status;
      this.reserved = reserved;
    }

    public int getFeature() {
      return feature;
    }

    public int getStatus() {
      return status;
    }

    /**
     * 是否支持
     *
     * @return 有此功能: true; 无此功能: false
     */
    public boolean support() {
      // Any nonzero status, not only 1, counts as supported.
      return status != 0;//status = 0 表示不支持
    }

    @Override public String toString() {
      return "ModelFeature{" +
          "feature=" + feature +
          ", status=" + status +
          ", reserved=" + reserved +
          '}';
    }
  }

  public static class ModelFeatures extends BinaryResult {
    private final Map<Integer, ModelFeature> features;

    /**
     * Package-private, so only code in this package can build a ModelFeatures.
     */
    ModelFeatures(Map<Integer, ModelFeature> features) {
      this.features = features;
    }

    /**
     * Check support status.
     *
     * @param feature feature id
     * @return Support: true, otherwise false.
     */
    public boolean support(int feature) {
      // An id not in the map counts as unsupported, the same answer as a status of 0.
      ModelFeature f = getFeature(feature);
      if (f != null && f.support()) {
        return true;
      }
      return false;
    }

    public int getStatus(int feature) {
      ModelFeature f = features.get(feature);
      // A missing id yields 0, so callers cannot tell it apart from a listed feature whose status
      // is 0.
      if (f == null) {
        return 0;
      }
      return f.getStatus();
    }

    public ModelFeature getFeature(int feature) {
      return features.get(feature);
    }

    /**
     * Returns the map held by this object, not a copy, so changes made through it affect later
     * support and getStatus calls.
     */
    public Map<Integer, ModelFeature> getFeatures() {
      return features;
    }

    @Override public String toString() {
      return "ModelFeatures{" +
          "features=" + features +
          '}';
    }
  }
}
