// Frame animation on the map: colour from vTexture, alpha from the red channel of vTextureAlpha,
// written premultiplied.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D vTexture;
uniform sampler2D vTextureAlpha;

void main() {
    vec4 color = texture2D(vTexture, textureCoordinate);
    float alpha = texture2D(vTextureAlpha, textureCoordinate).r;
    gl_FragColor = vec4(color.rgb * alpha, alpha);
}
