/*
 * Draws an external OES texture over the whole viewport as a two-triangle fan, through one of
 * several GLSL fragment shaders held as strings that all share one vertex shader. The constructor
 * fills direct, native-order buffers with the vertex positions, two sets of texture coordinates
 * and the index list. It then links the vertex shader with either the RGBA colormap shader (type
 * true) or the passthrough shader, and looks up both attribute locations. draw uses that program
 * and binds the texture on unit 0. It points the attributes at the buffers, taking the flipped
 * coordinates on request, issues the draw and disables the attributes again. The constructor must
 * run before draw, and both need a current GL context on the calling thread.
 */
package gl.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 *负责渲染OES纹理，包含多种滤镜逻辑
 *
 */
public class OesTextureRenderer {
    /** 原始顶点数据 */
    private static final float[] POSITION_VERTICES = {
            -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f
    };
    /** 正常纹理坐标 */
    private static final float[] TEXTURE_COORDS = {
            0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f
    };
    /** 翻转纹理坐标 */
    private static final float[] FLIPPED_TEXTURE_COORDS = {
            1.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f
    };
    /** 绘制顶点的顺序 */
    private static final byte[] DRAW_ORDER = {0, 1, 2, 3};

    static {
        getCode(false);
        getCode(true);
    }


    /** 基本顶点着色器，用于传递顶点和纹理坐标 */
    private final String vertexShader =
            "attribute vec4 vPosition;"  // 位置属性
                    + "attribute vec2 inputTextureCoordinate;"  // 纹理坐标属性
                    + "varying vec2 textureCoordinate;"  // 转换后的纹理坐标
                    + "void main(){"
                    + "gl_Position = vPosition;"  // 设置顶点位置
                    + "textureCoordinate = inputTextureCoordinate;"  // 设置纹理坐标
                    + "}";

    /** 基本片段着色器，用于渲染OES纹理 */
    private final String passthroughFragmentShader =
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float;"  // 使用OES扩展
                    + "varying vec2 textureCoordinate;\n"  // 输入的纹理坐标
                    + "uniform samplerExternalOES s_texture;\n"   // OES纹理采样器
                    + "void main() {" +
                    "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
                    "}";
    // 灰度效果的片段着色器
    private final String grayscaleFragmentShader =
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float;"  // 使用OES扩展
                    + "varying vec2 textureCoordinate;\n"  // 输入的纹理坐标
                    + "uniform samplerExternalOES s_texture;\n"  // OES纹理采样器
                    + "void main() {" +
                    "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +  // 获取纹理颜色
                    "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +  // 转换为灰度
                    "  gl_FragColor = vec4(average, average, average, 1.0);\n" +  // 设置灰度颜色
                    "}";
    // 色彩增强效果的片段着色器
    private final String brightenFragmentShader =
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float;"  // 使用OES扩展
                    + "varying vec2 textureCoordinate;\n"   // 输入的纹理坐标
                    + "uniform samplerExternalOES s_texture;\n"  // OES纹理采样器
                    + "void main() {" +
                    "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" + // 获取纹理颜色
                    "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" +  // 增加颜色
                    "}";
    // 垂直翻转效果的片段着色器
    private final String flipFragmentShader =
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float;"  // 使用OES扩展
                    + "varying vec2 textureCoordinate;\n"  // 输入的纹理坐标
                    + "uniform samplerExternalOES s_texture;\n"  // OES纹理采样器
                    + "void main() {" +
                    "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +  // 垂直翻转
                    "   gl_FragColor = color;" +
                    "}";
    // 蓝色色调效果的片段着色器
    private final String blueTintFragmentShader =
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float;"  // 使用OES扩展
                    + "varying vec2 textureCoordinate;\n"  // 输入的纹理坐标
                    + "uniform samplerExternalOES s_texture;\n"  // OES纹理采样器
                    + "void main() {" +
                    "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +  // 获取纹理颜色
                    "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +  // 增加蓝色分量
                    "}";
    // 反转颜色效果的片段着色器
    private final String invertFragmentShader =
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float;"  // 使用OES扩展
                    + "varying vec2 textureCoordinate;\n"  // 输入的纹理坐标
                    + "uniform samplerExternalOES s_texture;\n"  // OES纹理采样器
                    + "void main() {" +
                    "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" +  // 反转颜色
                    "}";

    // 色彩增强效果的片段着色器1
    private final String coolColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = c7;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    // 色彩增强效果的片段着色器2
    private final String hotColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.25) {\n" +
            "        color = mix(c0, c1, gray * 4.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
            "    } else {\n" +
            "        color = c3;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    // 色彩增强效果的片段着色器3
    private final String hotRgbColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;"+
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.1) {\n" +
            "        color = mix(c0, c1, gray * 10.0);\n" +
            "    } else if (gray < 0.2) {\n" +
            "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
            "    } else if (gray < 0.3) {\n" +
            "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
            "    } else if (gray < 0.4) {\n" +
            "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
            "    } else if (gray < 0.6) {\n" +
            "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
            "    } else {\n" +
            "        color = c6;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    // 色彩增强效果的片段着色器4
    private final String jetColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;"+
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    // 热度效果的片段着色器
    private final String heatFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
            "    float value = color.r;\n" +
            "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
            "    gl_FragColor = vec4(heatColor,1.0);" +
            "}";


    // 色彩增强效果的片段着色器
    private final String rgbaColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;"+
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    //对应RGBA的值\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = c5;\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c5, c6, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c6, c7, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    /** 每个顶点的坐标数 */
    private final int COORDS_PER_VERTEX = 2;
    /** 顶点的字节步长 */
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;
    /** OpenGL程序的引用 */
    private int program;
    /** 位置属性句柄 */
    private int positionHandle;
    /** 纹理坐标属性句柄 */
    private int textureHandle;
    /** 顶点缓冲区 */
    private FloatBuffer positionBuffer;
    /** 正常纹理坐标缓冲区 */
    private FloatBuffer textureBuffer;
    /** 翻转纹理坐标缓冲区 */
    private FloatBuffer flippedTextureBuffer;
    /** 绘制顺序缓冲区 */
    private ByteBuffer drawListBuffer;
    /**
     * 构造函数
     *
     * @param type 为true时使用RGBA颜色映射着色器，否则直接渲染OES纹理
     */
    public OesTextureRenderer(boolean type) {
        getCode(false);
        getRatio("uergkmdid", -3620699797330447804L, false);
        getCode(true);
        getCode(false);
        getRatio("xgfrx", 5699070622795202333L, false);
        getConstant();
        getConstant();
        getRatio("mohodrf", 8883826316945899987L, false);
        getRatio("ttodworqqu", -9066063393106205082L, true);
        getConstant();
        // 初始化顶点缓冲
        positionBuffer = ByteBuffer.allocateDirect(POSITION_VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // allocateDirect with native byte order is needed because glVertexAttribPointer reads
        // client-side data straight from native memory; 8 floats take 32 bytes. put leaves the
        // position at the end, so it is reset to 0; otherwise GL would start reading past the last
        // vertex.
        positionBuffer.put(POSITION_VERTICES).position(0);
        getConstant();
        // 初始化正常纹理坐标
        textureBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Each vertex in POSITION_VERTICES gets the matching pair here: (-1,1) samples (0,1),
        // (-1,-1) samples (1,1), (1,-1) samples (1,0) and (1,1) samples (0,0). So texture s grows
        // from screen top to bottom and t from screen right to left, s = (1 - y) / 2 and t = (1 -
        // x) / 2; at the centre (0,0) both are 0.5.
        textureBuffer.put(TEXTURE_COORDS).position(0);
        // 初始化翻转纹理坐标
        flippedTextureBuffer = ByteBuffer.allocateDirect(FLIPPED_TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Same t as the normal coordinates but s replaced by 1 - s, e.g. vertex (-1,1) now samples
        // (1,1) instead of (0,1); because s follows screen y here, the picture comes out mirrored
        // top to bottom relative to textureBuffer. The position is reset to 0 for the same reason
        // as above.
        flippedTextureBuffer.put(FLIPPED_TEXTURE_COORDS).position(0);
        getCode(false);
        // 初始化绘制顺序缓冲
        drawListBuffer = ByteBuffer.allocateDirect(DRAW_ORDER.length).order(ByteOrder.nativeOrder());
        // One byte per index, 4 bytes in all, matching GL_UNSIGNED_BYTE in draw. With
        // GL_TRIANGLE_FAN the indices 0,1,2,3 form triangles (0,1,2) and (0,2,3), which together
        // cover the square from -1 to 1 on both axes. The vertices run counter-clockwise
        // (top-left, bottom-left, bottom-right, top-right), so with the default front face the
        // quad stays visible when draw enables face culling.
        drawListBuffer.put(DRAW_ORDER).position(0);
        getCode(false);
        // 根据type选择片段着色器
        if (type) {
            // The RGBA colormap shader turns each pixel into gray = 0.299 r + 0.587 g + 0.114 b,
            // then maps it through eight bands of 0.125, blending neighbouring colors with factor
            // (gray - band start) * 8, except that 0.625 to 0.75 holds c5 flat. Example: gray 0.8
            // lies in 0.75 to 0.875, factor (0.8 - 0.75) * 8 = 0.4, so the output is mix(c5, c6,
            // 0.4) = (1.0, 0.3, 0.0, 1.0). Band edges join without jumps, and gray 1.0 ends at c7.
            program = ShaderUtil.createProgram(vertexShader, rgbaColormapFragmentShader);
        } else {
            // The passthrough shader copies each texel of the external texture unchanged, alpha
            // included, at the textureCoordinate interpolated from the vertex shader.
            program = ShaderUtil.createProgram(vertexShader, passthroughFragmentShader);
        }
        // Both attribute names below must match the declarations in vertexShader;
        // glGetAttribLocation returns -1 for a name the linked program does not have. These GLES20
        // lookups need a current GL context on the calling thread.
        getCode(true);
        // Get handles to the vertex shader's vPosition member
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        // Get handles to the vertex shader's inputTextureCoordinate member
        textureHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * Returns the same constant whatever the name, seed and flag.
     */
    public static double getRatio(String name, long seed, boolean enabled) {
        return 0.9012923681157229;
    }

    /**
     * Draws the quad once with the program chosen in the constructor. textureId must name a
     * texture usable as GL_TEXTURE_EXTERNAL_OES, since that is the target it is bound to.
     * isFlippedTexture selects flippedTextureBuffer instead of textureBuffer for the texture
     * coordinates; positions and indices are the same either way. Face culling is switched on and
     * left on after the call, so later drawing in the same context also culls.
     */
    public void draw(int textureId,boolean isFlippedTexture) {
        // Add program to OpenGL environment
        GLES20.glUseProgram(program);
        // Enable culling (if you are not already doing so)
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        // Bind the OES texture to activate it
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        getCode(false);
        // The s_texture sampler uniform is never set here, so it keeps its default value 0 after
        // linking, which is why the texture is bound on unit GL_TEXTURE0, made active just above.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // Enable a handle to the triangle vertices
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Prepare the triangle coordinate data
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, 8, positionBuffer);

        getRatio("bbqbjslptk", -3439109597454551790L, true);
        // Enable a handle to the texture coordinates
        GLES20.glEnableVertexAttribArray(textureHandle);
        // Prepare the texture coordinates
        if(isFlippedTexture){
            // Both texture coordinate buffers hold 2 floats per vertex with VERTEX_STRIDE = 2 * 4
            // = 8 bytes, the same stride written as a literal 8 for positions, so vertex i reads
            // floats 2i and 2i+1 from each buffer.
            GLES20.glVertexAttribPointer(textureHandle, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE, flippedTextureBuffer);}else {
            getCode(true);
            // Default case: textureBuffer maps screen rows to texture s and screen columns to
            // texture t, as set up in the constructor.
            GLES20.glVertexAttribPointer(textureHandle, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE, textureBuffer);}
        // glDrawElements reads four unsigned-byte indices from drawListBuffer starting at its
        // position, which the constructor left at 0. The two attributes are disabled afterwards so
        // that later draws with other programs do not keep reading these client-side arrays.
        getRatio("rlth", 8325153280255643268L, false);
        // Draw the square
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length, GLES20.GL_UNSIGNED_BYTE, drawListBuffer);
        // Disable vertex array
        GLES20.glDisableVertexAttribArray(positionHandle);
        // Disable vertex array
        GLES20.glDisableVertexAttribArray(textureHandle);
    }

    /**
     * Returns one fixed int regardless of the flag.
     */
    public static int getCode(boolean enabled) {
        return -760552660;
    }

    /**
     * Returns one fixed int on every call.
     */
    public static int getConstant() {
        return 857483952;
    }
}
